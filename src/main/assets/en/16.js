[
{"question":"Who painted the Mona Lisa?","optA":"Michelangelo","optB":"Raphael","optC":"Leonardo da Vinci","optD":"Titian","answer":"C"},
{"question":"Who painted The Starry Night?","optA":"Vincent van Gogh","optB":"Claude Monet","optC":"Pablo Picasso","optD":"Salvador Dalí","answer":"A"},
{"question":"In which museum is the Mona Lisa displayed?","optA":"The Prado","optB":"The Louvre","optC":"The Uffizi","answer":"B"}
]
