[
{"question":"How many keys does a standard modern piano have?","optA":"88","optB":"76","optC":"96","optD":"64","answer":"A"},
{"question":"Which composer wrote the Moonlight Sonata?","optA":"Wolfgang Amadeus Mozart","optB":"Johann Sebastian Bach","optC":"Ludwig van Beethoven","optD":"Frédéric Chopin","answer":"C"},
{"question":"How many lines does a standard music staff have?","optA":"Four","optB":"Five","optC":"Six","answer":"B"}
]
