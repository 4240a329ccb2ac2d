[
{"question":"What is the largest animal that has ever lived?","optA":"African elephant","optB":"Blue whale","optC":"Giraffe","optD":"Whale shark","answer":"B"},
{"question":"Which of these animals is a mammal?","optA":"Shark","optB":"Dolphin","optC":"Salmon","answer":"B"},
{"question":"Which bird is the fastest when diving?","optA":"Golden eagle","optB":"Ostrich","optC":"Swift","optD":"Peregrine falcon","answer":"D"}
]
